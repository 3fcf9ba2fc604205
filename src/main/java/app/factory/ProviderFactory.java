/*
 * A Function0 that builds a fresh data source on every invoke, chosen by kind. Kind 1 wraps a
 * CompatibilityParamsBuilder made from owner.bootstrap in a PagedDataSource. Every other kind
 * builds a PageLoader from four step objects bound to owner, along with owner.scope. Nothing is
 * cached, so each call returns new objects.
 */
package app.factory;

public final class ProviderFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PagingRepository owner;

    public ProviderFactory(PagingRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 takes the default branch. For example, kind 5 gets the
        // fallback steps and save tag 1.
        switch (kind) {
            // Cases 0 and default differ only in the backend and database steps they use. Both
            // share owner.scope and tag the save lambda 0 or 1.
            case 0: {
                PagingRepository o = owner;
                return new app.paging2.PageLoader(
                        new LoadBackendContinuation(o, null),
                        new ClearDatabaseContinuation(o, null),
                        new SaveToDatabaseLambda(o, null, 0),
                        new LoadFromDatabaseContinuation(o, null),
                        o.scope);
            }
            case 1: {
                // This branch passes 2 as the builder's second argument and does not use
                // owner.scope.
                app.bootstrap.AppBootstrap bootstrap = owner.bootstrap;
                return new app.coroutine3.PagedDataSource(
                        new app.compat.CompatibilityParamsBuilder(bootstrap, 2));
            }
            default: {
                PagingRepository o = owner;
                return new app.paging2.PageLoader(
                        new LoadBackendFallback(o, null),
                        new ClearDatabaseFallback(o, null),
                        new SaveToDatabaseLambda(o, null, 1),
                        new LoadFromDatabaseFallback(o, null),
                        o.scope);
            }
        }
    }
}
