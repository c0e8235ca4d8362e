/*
 * Wraps an AppOpenInfo and hands FutureUtils.immediate either a result factory bound to this
 * provider or null.
 */
package app.di;

public final class OptionalValueProvider implements OptionalSource {
    public final AppOpenInfo value;

    public OptionalValueProvider(AppOpenInfo appOpen) {
        this.value = appOpen;
    }

    // Yields a result only when a non-empty key is present.
    @Override
    public final PendingResult getOptional() {
        AppOpenInfo value = this.value;
        String key;
        OptionalResultFactory resultFactory;
        // A null info, a null key or an empty key all take the null branch.
        if (value != null && (key = value.key) != null && !key.isEmpty()) {
            resultFactory = new OptionalResultFactory(this, 0);
        } else {
            resultFactory = null;
        }
        return FutureUtils.immediate(resultFactory);
    }

    @Override
    public final int getProviderId() {
        return 15;
    }
}
