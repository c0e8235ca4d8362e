/*
 * Stand-ins for the SDK's optional-signal source (OptionalValueProvider), its app-open info, the result factory it
 * yields, and the immediate pending result that carries it.
 */
package app.di;

import java.util.concurrent.CompletableFuture;

interface OptionalSource {
    PendingResult getOptional();

    int getProviderId();
}

final class AppOpenInfo {
    String key;
}

final class OptionalResultFactory {
    final OptionalValueProvider owner;
    final int kind;

    OptionalResultFactory(OptionalValueProvider owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

final class PendingResult extends CompletableFuture<Object> {
}

final class FutureUtils {
    static PendingResult immediate(Object value) {
        PendingResult result = new PendingResult();
        result.complete(value);
        return result;
    }
}
