package app.generate;

/**
 * An item that supplies both a title and a description as string resource ids.
 */
public interface ToolbarItem extends GenerateItem {
    int getDescription();

    int getTitle();
}
