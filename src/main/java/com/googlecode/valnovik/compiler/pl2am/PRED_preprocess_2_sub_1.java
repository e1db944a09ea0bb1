/*
 * Fallback pushed by jtry2: trust makes expandOnly the last remaining choice for preprocess/2.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_preprocess_2_sub_1 extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.trust(PRED_preprocess_2.expandOnly);
    }
}
