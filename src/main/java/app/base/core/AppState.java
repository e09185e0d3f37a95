package app.base.core;

/**
 * Which kind of app is running (a ToolConfig type), set by RemoteConfig.setToolType at start.
 */
public class AppState {
    public static int currentType;
}
