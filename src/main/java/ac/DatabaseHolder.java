package ac;

/** Holds the source whose records the older home screen observes. */
public final class DatabaseHolder {
    public DataSource source;
}
