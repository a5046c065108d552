/*
 * Holds a key and request code together with a registration flag, a listener list and an owner.
 */
package app.navigation.lambdas;

import java.util.concurrent.CopyOnWriteArrayList;

import lang.Owner;

public final class CallbackHolder {

    public final Object key;

    public final int requestCode;

    public boolean registered;

    /**
     * CopyOnWriteArrayList lets the list be iterated while listeners are added or removed, each
     * iteration seeing a snapshot.
     */
    public final CopyOnWriteArrayList listeners;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public Owner owner;

    public CallbackHolder(Object key, int requestCode) {
        this.requestCode = requestCode;
        this.key = key;
        this.registered = false;
        this.listeners = new CopyOnWriteArrayList();
    }
}
