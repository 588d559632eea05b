/*
 * Packs twelve zero-argument queries over one TextFieldDecoratorModifierNode into a single
 * Function0 class. The kind byte, fixed at construction, picks which static accessor of the node
 * invoke calls, so each instance always answers the same query against the same node. Kinds 1, 2,
 * 8, 9 and 10 return a boxed Boolean, as does any kind outside 0 to 10. Kinds 0 and 3 to 7 return
 * the accessor's object result unchanged. Callers must pick the kind whose result type they
 * expect, since invoke's declared return type is Object.
 */
package app.core;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import kotlin.jvm.functions.Function0;

public final class NodeQueryLambda implements Function0 {
    public final byte kind;
    public final TextFieldDecoratorModifierNode node;

    public NodeQueryLambda(TextFieldDecoratorModifierNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextFieldDecoratorModifierNode.oMgeOT3E0eAEcKzhC1(this.node);
            case 1:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.Pu2hKMVJmlZZAUHHpN(this.node));
            case 2:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.v6owtiv0OQY5H6FOAi(this.node));
            case 3:
                return TextFieldDecoratorModifierNode.rhX8YioBegr6AUv9Lo(this.node);
            case 4:
                return TextFieldDecoratorModifierNode.F4ACvKDjsudDhhcVel(this.node);
            case 5:
                return TextFieldDecoratorModifierNode.dHQmRkySS5AYO46uWx(this.node);
            case 6:
                return TextFieldDecoratorModifierNode.EmezeNwbUisRTlu3aX(this.node);
            case 7:
                return TextFieldDecoratorModifierNode.Pw2XURD0B4t1qcAbdW(this.node);
            case 8:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.jV5qxWqEW5qnH1MGXi(this.node));
            case 9:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.ptQYWhrmsWfJxh4s3w(this.node));
            case 10:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.jH5sQpOLq91R6A0y6X(this.node));
            // Catches every kind not listed above, including negative byte values.
            default:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.jOsuKThaWiAI6sroGy(this.node));
        }
    }
}
