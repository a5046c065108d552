package common;

/**
 * Made with new DataStore() by AppDatabase and the account-creation fragments and held in a field;
 * no caller reads a member of it.
 */
public final class DataStore {
}
