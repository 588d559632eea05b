package app.core;

import android.widget.ImageButton;

import androidx.media3.ui.PlayerView;

import cv.tvplus.R;

import kotlin.jvm.functions.Function0;

/**
 * One task type serving two jobs chosen by kind: 0 consults a fragment entry's transition
 * callback, 1 sets up the source selector button on a player view.
 */
public final class SourceSelectorTask implements Runnable {
    public final byte kind;
    public final boolean flag;
    public final Object subject;
    public final Object partner;

    public SourceSelectorTask(PlayerView playerView, boolean z, Function0 observationLoopFactory) {
        this.kind = 1;
        this.subject = playerView;
        this.flag = z;
        this.partner = observationLoopFactory;
    }

    /**
     * For kind 0, subject holds the entering entry and partner the leaving one; sharedElements is
     * not kept.
     */
    // Kind 0 is left out (README): it is androidx.fragment's transition-effect runnable on fragment internals no public member reaches; nothing builds kind 0.
    /* public SourceSelectorTask(Knkhv93iIvBf2GwxNX inFragment, Knkhv93iIvBf2GwxNX outFragment, boolean isPop, ZHBgzUHQjYPVUy4YqV sharedElements) {
        this.kind = 0;
        this.subject = inFragment;
        this.partner = outFragment;
        this.flag = isPop;
    } */

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.partner;
        boolean z = this.flag;
        Object obj2 = this.subject;
        switch (b) {
            // Kind 0 is left out (README): fragment transition internals; nothing builds kind 0.
            case 0:
                /* Knkhv93iIvBf2GwxNX inEntry = (Knkhv93iIvBf2GwxNX) obj2;
                Knkhv93iIvBf2GwxNX outEntry = (Knkhv93iIvBf2GwxNX) obj;
                oMgeOT3E0eAEcKzhC1 inTarget = inEntry.EygNpP5QQLZqvsQ7ZA;
                oMgeOT3E0eAEcKzhC1 outTarget = outEntry.EygNpP5QQLZqvsQ7ZA;
                TransitionImpl transitionImpl = TransitionSupport.IMPL;
                // When popping, the leaving entry's target is consulted; otherwise the entering
                // one's.
                if (z) {
                    outTarget.getEnterTransitionCallback();
                    return;
                } else {
                    inTarget.getEnterTransitionCallback();
                    return;
                } */
                return;
            default:
                PlayerView playerView = (PlayerView) obj2;
                Function0 observationLoopFactory = (Function0) obj;
                ImageButton imageButton = (ImageButton) playerView.findViewById(R.id.btn_source_selector);
                // A player layout without this button is left untouched.
                if (imageButton != null) {
                    // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button takes no layout
                    // space.
                    imageButton.setVisibility(z ? 0 : 8);
                    imageButton.setOnClickListener(new SourceClickListener(observationLoopFactory, (byte) 0));
                    return;
                }
                return;
        }
    }
}
