package app.generate;

/**
 * An item that supplies both an icon and a title as ints.
 */
public interface ToolbarItem extends TypeConverters {
    int getIconRes();

    int getTitle();
}
