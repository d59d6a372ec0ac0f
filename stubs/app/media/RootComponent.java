// Stand-in for the ad SDK's root Dagger component: the sources ComponentGraph takes from it.
package app.media;

public class RootComponent {
    public ValueSource clock;
    public ValueSource clockSource;
    public ValueSource contextFactory;
    public ValueSource executorSource;
    public ValueSource flagSource;
    public ValueSource handlerSource;
    public ValueSource hostSource;
    public ValueSource logSettings;
    public ValueSource loggerSource;
    public ValueSource networkSource;
    public ValueSource options;
    public ValueSource originSource;
    public ValueSource profileSource;
    public ValueSource readerSource;
    public ValueSource sessionSource;
    public ValueSource sinkSource;
    public ValueSource storageSettings;
    public ValueSource timeSource;
    public ValueSource workerSettings;
}
