/*
 * View event kept as one shared instance; getName returns a fixed event name.
 */
package app.analytics2;

public final class NewGenerationResultView implements AnalyticsEvent {

    public static final NewGenerationResultView instance = new NewGenerationResultView();

    @Override
    public final String getName() {
        return "ViewNewGenerationResult";
    }
}
