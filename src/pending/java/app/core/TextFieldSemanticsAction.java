package app.core;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

/**
 * One class serves several semantics actions, chosen by the opcode fixed at construction.
 */
public final class TextFieldSemanticsAction implements kotlin.jvm.functions.Function0 {
    public final byte opcode;
    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldSemanticsAction(CoreTextFieldSemanticsModifierNode node, byte b) {
        this.opcode = b;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        boolean z;
        // Opcodes 0 and 4 return the node's result as is; the others box a boolean. Any opcode
        // outside 0–6 runs the default action.
        switch (this.opcode) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.jV5qxWqEW5qnH1MGXi(this.node);
            case 1:
                z = CoreTextFieldSemanticsModifierNode.rhX8YioBegr6AUv9Lo(this.node);
                break;
            case 2:
                z = CoreTextFieldSemanticsModifierNode.Pw2XURD0B4t1qcAbdW(this.node);
                break;
            case 3:
                z = CoreTextFieldSemanticsModifierNode.SBuWJ6hkhjgiyaRKjM(this.node);
                break;
            case 4:
                return CoreTextFieldSemanticsModifierNode.zOOLl8p2UvLg3e5F6W(this.node);
            case 5:
                z = CoreTextFieldSemanticsModifierNode.dzSOdcapWE0AJFZtSH(this.node);
                break;
            case 6:
                z = CoreTextFieldSemanticsModifierNode.PfSP7hRQTHFRgfwFv1(this.node);
                break;
            default:
                z = CoreTextFieldSemanticsModifierNode.oMgeOT3E0eAEcKzhC1(this.node);
                break;
        }
        return Boolean.valueOf(z);
    }
}
