package app.core;

import kotlin.jvm.functions.Function1;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.BackEventCompat;

public final class BackCallback extends OnBackPressedCallback {
    public final byte mode;
    public final Object target;

    public BackCallback(Function1 transform) {
        super(true);
        this.mode = 3;
        this.target = transform;
    }

    public BackCallback(Object obj, byte mode) {
        super(false);
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public void handleOnBackCancelled() {
        switch (this.mode) {
            case 0:
                // Kind 0 is left out (README): it is androidx.fragment FragmentManager's back callback, whose targets are package-private FragmentManager members (AbstractRequestTask2 is declared nowhere); nothing builds kind 0.
                /* ((AbstractRequestTask2) this.target).handleBackCancelled(); */
                break;
        }
    }

    @Override
    public final void handleOnBackPressed() {
        byte b = this.mode;
        Object obj = this.target;
        switch (b) {
            case 0:
                // Kind 0 is left out (README): it is androidx.fragment FragmentManager's back callback, whose targets are package-private FragmentManager members (AbstractRequestTask2 is declared nowhere); nothing builds kind 0.
                /* ((AbstractRequestTask2) obj).handleBackPressed(); */
                break;
            case 1:
                // Kind 1 is left out (README): it uses obfuscated androidx.fragment internals (dHQmRkySS5AYO46uWx) whose real members no public API reaches; nothing builds kind 1.
                /*
                androidx.fragment.app.dHQmRkySS5AYO46uWx host = (androidx.fragment.app.dHQmRkySS5AYO46uWx) obj;
                host.pPNDMSFtxs1J5PVnRk(true);
                if (host.jV5qxWqEW5qnH1MGXi.isEnabled()) {
                    host.V8fZn7C0Up8JuQKusi();
                    break;
                } else {
                    host.PfSP7hRQTHFRgfwFv1.EygNpP5QQLZqvsQ7ZA();
                    break;
                }
                */
                break;
            case 2:
                // Kind 2 is left out (README): ApiClient.handleBack is declared nowhere and its uses don't show enough to write it; nothing builds kind 2.
                /* ((ApiClient) obj).handleBack(); */
                break;
            default:
                ((Function1) obj).invoke(this);
                break;
        }
    }

    @Override
    public void handleOnBackProgressed(BackEventCompat backEvent) {
        switch (this.mode) {
            case 0:
                // Kind 0 is left out (README): it is androidx.fragment FragmentManager's back callback, whose targets are package-private FragmentManager members (AbstractRequestTask2 is declared nowhere); nothing builds kind 0.
                /* ((AbstractRequestTask2) this.target).handleBackProgressed(backEvent); */
                break;
        }
    }

    @Override
    public void handleOnBackStarted(BackEventCompat backEvent) {
        switch (this.mode) {
            case 0:
                // Kind 0 is left out (README): it is androidx.fragment FragmentManager's back callback, whose targets are package-private FragmentManager members (AbstractRequestTask2 is declared nowhere); nothing builds kind 0.
                /* ((AbstractRequestTask2) this.target).handleBackStarted(); */
                break;
        }
    }
}
