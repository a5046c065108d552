/*
 * Immutable pair of a display name, which the wheel draws, and a number; equality and hash both
 * use both fields.
 */
package app.ui.wheel;

import x7.j_2;

public final class WheelItem {
    public final String name;
    public final int number;

    public WheelItem(String name, int number) {
        j_2.f(name, "name");
        this.name = name;
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WheelItem)) {
            return false;
        }
        WheelItem wheelItem = (WheelItem) obj;
        if (j_2.a(this.name, wheelItem.name) && this.number == wheelItem.number) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: name "1" and number 1 give 49 * 31 + 1 = 1520.
        return (this.name.hashCode() * 31) + this.number;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WheelItem(name=");
        sb.append(this.name);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(')');
        return sb.toString();
    }
}
