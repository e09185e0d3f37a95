package app.base.core.config;

/**
 * The kinds of app these modules can be built into; this app is the tool kind.
 */
public class ToolConfig {
    public static final int TOOL_TYPE = 1;
    public static final int SOCIAL_TYPE = 2;
    public static final int MATERIAL_TYPE = 3;
}
