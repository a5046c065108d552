/*
 * Carries seven required GqlValue values, name, fromAyah, toAyah, currentAt, selectedTime,
 * isNotify and updatedAt, each checked by Checks.requireParameter before storage. equals, hashCode
 * and toString all walk the seven fields in that same order, so a new field must be added to each
 * of them and to the constructor.
 */
package app.input;

import gql.GqlValue;
import runtime.Checks;
import support.Helpers;

public final class SyncMyPlan {
    public final GqlValue name;

    public final GqlValue fromAyah;

    public final GqlValue toAyah;

    public final GqlValue currentAt;

    public final GqlValue selectedTime;

    public final GqlValue isNotify;

    public final GqlValue updatedAt;

    public SyncMyPlan(final GqlValue name,
            final GqlValue fromAyah,
            final GqlValue toAyah,
            final GqlValue currentAt,
            final GqlValue selectedTime,
            final GqlValue isNotify,
            final GqlValue updatedAt) {
        // All seven checks run before any field is assigned, each under the snake_case label that
        // toString also prints, such as from_ayah and is_notify.
        Checks.requireParameter(name, "name");
        Checks.requireParameter(fromAyah, "from_ayah");
        Checks.requireParameter(toAyah, "to_ayah");
        Checks.requireParameter(currentAt, "current_at");
        Checks.requireParameter(selectedTime, "selected_time");
        Checks.requireParameter(isNotify, "is_notify");
        Checks.requireParameter(updatedAt, "updated_at");
        this.name = name;
        this.fromAyah = fromAyah;
        this.toAyah = toAyah;
        this.currentAt = currentAt;
        this.selectedTime = selectedTime;
        this.isNotify = isNotify;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(final Object that) {
        // Identity returns early, and because the class is final the instanceof test accepts only
        // SyncMyPlan and rejects null.
        if (this == that) {
            return true;
        }
        if (!(that instanceof SyncMyPlan)) {
            return false;
        }
        SyncMyPlan syncMyPlan = (SyncMyPlan)that;
        // Fields are compared with Checks.areEqual in declaration order; the first difference
        // returns false.
        if (!Checks.areEqual(this.name, syncMyPlan.name)) {
            return false;
        }
        if (!Checks.areEqual(this.fromAyah, syncMyPlan.fromAyah)) {
            return false;
        }
        if (!Checks.areEqual(this.toAyah, syncMyPlan.toAyah)) {
            return false;
        }
        if (!Checks.areEqual(this.currentAt, syncMyPlan.currentAt)) {
            return false;
        }
        if (!Checks.areEqual(this.selectedTime, syncMyPlan.selectedTime)) {
            return false;
        }
        if (!Checks.areEqual(this.isNotify, syncMyPlan.isNotify)) {
            return false;
        }
        if (!Checks.areEqual(this.updatedAt, syncMyPlan.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name's hash times 31 seeds the value, fromAyah through isNotify go through
        // Helpers.hashStep with factor 31, and updatedAt's hash is added unscaled; int overflow
        // wraps.
        int hashCode = this.name.hashCode() * 31;
        hashCode = Helpers.hashStep(this.fromAyah, hashCode, 31);
        hashCode = Helpers.hashStep(this.toAyah, hashCode, 31);
        hashCode = Helpers.hashStep(this.currentAt, hashCode, 31);
        hashCode = Helpers.hashStep(this.selectedTime, hashCode, 31);
        hashCode = Helpers.hashStep(this.isNotify, hashCode, 31);
        return this.updatedAt.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The text is built in two statements ending at the updated_at label, so
        // Helpers.finishString can append updatedAt and the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder("SyncMyPlan(name=").append(this.name).append(", from_ayah=").append(this.fromAyah)
                .append(", to_ayah=").append(this.toAyah).append(", current_at=").append(this.currentAt);
        stringBuilder.append(", selected_time=").append(this.selectedTime).append(", is_notify=").append(this.isNotify).append(", updated_at=");
        return Helpers.finishString(stringBuilder, this.updatedAt, ")");
    }
}
