/*
 * Creates seven composable lambdas once, when the class is initialized, and exposes them as shared
 * constants. Each one pairs a fixed integer key with a dispatcher object whose byte argument picks
 * the body it runs. The false argument creates each lambda untracked.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

@SuppressWarnings({"RedundantNullableReturnType", "UnnecessaryLocalVariable", "ClassInitializerMayBeStatic"})
    public abstract class ComposableLambdas {
        public static final ComposableLambda tabRowLambda = ComposableLambdaKt.composableLambdaInstance(1472519640, false, new ComposeLambdaDispatcher((byte) 12));
        public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(860914197, false, new ComposeLambdaDispatcher((byte) 13));
        public static final ComposableLambda dropdownLambda = ComposableLambdaKt.composableLambdaInstance(-854849167, false, new ComposeLambdaDispatcher((byte) 14));
        // This is the only entry built on ComposeLambda12, with kind 29. The rest use
        // ComposeLambdaDispatcher with the consecutive kinds 12 to 17.
        public static final ComposableLambda sliderLambda = ComposableLambdaKt.composableLambdaInstance(-651115461, false, new ComposeLambda12((byte) 29));
        public static final ComposableLambda buttonLambda = ComposableLambdaKt.composableLambdaInstance(-2124426984, false, new ComposeLambdaDispatcher((byte) 15));
        public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(-435028556, false, new ComposeLambdaDispatcher((byte) 16));
        public static final ComposableLambda menuLambda = ComposableLambdaKt.composableLambdaInstance(-987344546, false, new ComposeLambdaDispatcher((byte) 17));

    }
