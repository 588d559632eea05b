package app.core;

public final class DeliveryRunnable implements Runnable
{
    public final AbstractMatcher target;
    public final SignInResult data;

    public final byte kind;

    public DeliveryRunnable(final AbstractMatcher target, final SignInResult data, byte kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Any kind other than 0 turns a null data into a ProviderException. Kind 0 passes data
            // through unchanged, even when it is null.
            default -> this.target.onError(this.data == null
                    ? new ProviderException("No provider data returned", (byte) 3) : this.data);
            case 0 -> this.target.onError(this.data);
        }
    }
}
