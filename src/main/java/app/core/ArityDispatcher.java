package app.core;

import android.graphics.Matrix;
import android.view.View;

import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.PathComponent;
import androidx.compose.ui.graphics.vector.VectorComposeKt;
import androidx.compose.ui.platform.ViewLayer;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

/**
 * One class serves many two-argument functions, chosen by the arity byte fixed at construction.
 * Cases 0 to 25 each do one job; any other value goes to the default branch.
 */
public final class ArityDispatcher implements Function2 {

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (arity) {
            // Kind 0 is left out (README): kotlinx-coroutines ThreadContextKt's private updateState fold over the internal ThreadState (FrameState/ContextElement here), which no public member reaches; nothing builds kind 0.
            /*
            case 0: {
                // This is a fold step over context elements. The same state is returned so that
                // calls can be chained.
                FrameState state = (FrameState) arg1;
                ContextElement element = (ContextElement) arg2;
                // Elements that are not ThreadContextElement pass through unchanged and do not
                // advance index.
                if (element instanceof ThreadContextElement){
                    ThreadContextElement threadElement = (ThreadContextElement)element;
                    Object updated = threadElement.updateThreadContext(state.context);
                    Object[] objs = state.values;
                    int idx = state.index;
                    // The updated value and its element are stored at the same index, then index
                    // moves on. For example, index 2 fills values[2] and elements[2], leaving
                    // index at 3. Both arrays need room for every ThreadContextElement, or this
                    // throws ArrayIndexOutOfBoundsException.
                    objs[idx] = updated;
                    ThreadContextElement[] arr = state.elements;
                    state.index = idx+1;
                    arr[idx] = threadElement;
                }
                return state;
            }
            */
            // Kind 1 is left out (README): material3 TopAppBarState's private Saver lambda, which no public member reaches; nothing builds kind 1.
            /*
            case 1: {
                return TopAppBarState.fqgfJP0XvsUMBqsh4U((SaverScope) arg1, (TopAppBarState) arg2);
            }
            // From here on, each case casts both arguments to fixed types, so arg2 must match: a
            // Float for cases 4 to 7, a String for case 8. A mismatch throws ClassCastException.
            */
            // Kind 2 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 2.
            /*
            case 2: {
                return VectorComposeKt.EmezeNwbUisRTlu3aX((GroupComponent) arg1, (List) arg2);
            }
            */
            // Kind 3 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 3.
            /*
            case 3: {
                return VectorComposeKt.dHQmRkySS5AYO46uWx((PathComponent) arg1, (StrokeCap) arg2);
            }
            */
            // Kind 4 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 4.
            /*
            case 4: {
                return VectorComposeKt.BKidiz6cu0gBkBiTi5((PathComponent) arg1, (Float) arg2);
            }
            */
            // Kind 5 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 5.
            /*
            case 5: {
                return VectorComposeKt.Pu2hKMVJmlZZAUHHpN((PathComponent) arg1, (Float) arg2);
            }
            */
            // Kind 6 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 6.
            /*
            case 6: {
                return VectorComposeKt.jOsuKThaWiAI6sroGy((PathComponent) arg1, (Float) arg2);
            }
            */
            // Kind 7 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 7.
            /*
            case 7: {
                return VectorComposeKt.hhKXxaRz1D3aYZPBdW((PathComponent) arg1, (Float) arg2);
            }
            */
            // Kind 8 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 8.
            /*
            case 8: {
                return VectorComposeKt.Knkhv93iIvBf2GwxNX((PathComponent) arg1, (String) arg2);
            }
            */
            // Kind 9 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 9.
            /*
            case 9: {
                return VectorComposeKt.ZVZCp1erxFFIMsqYzk((PathComponent) arg1, (List) arg2);
            }
            */
            // Kind 10 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 10.
            /*
            case 10: {
                return VectorComposeKt.zg5u6kY7V4TmS3Tv0K((PathComponent) arg1, (PathFillType) arg2);
            }
            */
            // Kind 11 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 11.
            /*
            case 11: {
                return VectorComposeKt.Pw2XURD0B4t1qcAbdW((PathComponent) arg1, (Brush) arg2);
            }
            */
            // Kind 12 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 12.
            /*
            case 12: {
                return VectorComposeKt.oMgeOT3E0eAEcKzhC1((PathComponent) arg1, (Float) arg2);
            }
            */
            // Kind 13 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 13.
            /*
            case 13: {
                return VectorComposeKt.ptQYWhrmsWfJxh4s3w((PathComponent) arg1, (Brush) arg2);
            }
            */
            // Kind 14 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 14.
            /*
            case 14: {
                return VectorComposeKt.SBuWJ6hkhjgiyaRKjM((PathComponent) arg1, (Float) arg2);
            }
            */
            // Kind 15 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 15.
            /*
            case 15: {
                return VectorComposeKt.jV5qxWqEW5qnH1MGXi((PathComponent) arg1, (Float) arg2);
            }
            */
            // Kind 16 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 16.
            /*
            case 16: {
                return VectorComposeKt.fqgfJP0XvsUMBqsh4U((PathComponent) arg1, (StrokeJoin) arg2);
            }
            */
            // Kind 17 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 17.
            /*
            case 17: {
                return VectorComposeKt.BKlRxusYMqJ3AAGzuF((GroupComponent) arg1, (String) arg2);
            }
            */
            // Kind 18 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 18.
            /*
            case 18: {
                return VectorComposeKt.PfSP7hRQTHFRgfwFv1((GroupComponent) arg1, (Float) arg2);
            }
            */
            // Kind 19 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 19.
            /*
            case 19: {
                return VectorComposeKt.zOOLl8p2UvLg3e5F6W((GroupComponent) arg1, (Float) arg2);
            }
            */
            // Kind 20 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 20.
            /*
            case 20: {
                return VectorComposeKt.EygNpP5QQLZqvsQ7ZA((GroupComponent) arg1, (Float) arg2);
            }
            */
            // Kind 21 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 21.
            /*
            case 21: {
                return VectorComposeKt.vjspxkHoffCjRmriWH((GroupComponent) arg1, (Float) arg2);
            }
            */
            // Kind 22 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 22.
            /*
            case 22: {
                return VectorComposeKt.pPNDMSFtxs1J5PVnRk((GroupComponent) arg1, (Float) arg2);
            }
            */
            // Kind 23 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 23.
            /*
            case 23: {
                return VectorComposeKt.F4ACvKDjsudDhhcVel((GroupComponent) arg1, (Float) arg2);
            }
            */
            // Kind 24 is left out (README): compose-ui VectorComposeKt's private node-setter lambda on the internal PathComponent/GroupComponent, which no public member reaches; nothing builds kind 24.
            /*
            case 24: {
                return VectorComposeKt.dzSOdcapWE0AJFZtSH((GroupComponent) arg1, (Float) arg2);
            }
            */
            // Kind 25 is left out (README): compose-ui ViewLayer's private getMatrix lambda, which no public member reaches; nothing builds kind 25.
            /*
            case 25: {
                return ViewLayer.fqgfJP0XvsUMBqsh4U((View) arg1, (Matrix) arg2);
            }
            */
            default: {
                // The default kind is left out (README): material3 WideNavigationRailStateImpl's private Saver lambda, which no public member reaches; nothing builds ArityDispatcher.
                /*
                return ((WideNavigationRailStateImpl.Companion) null)
                        .fqgfJP0XvsUMBqsh4U((SaverScope) arg1, (WideNavigationRailState) arg2);
                */
                return null;
            }
        }
    }

    /**
     * The value is stored as given and never checked.
     */
    public ArityDispatcher(byte arity){
        this.arity =arity;
    }

    public final byte arity;
}
