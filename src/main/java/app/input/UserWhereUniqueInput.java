/*
 * Models a GraphQL unique-lookup input with forty-one GqlValue slots, where only id comes from the
 * caller and the other forty start as the shared GqlAbsent.INSTANCE. The fields are declared in a
 * scattered order, but the constructor, equals, hashCode and toString all follow one fixed
 * sequence: id, the three guardName* compound slots, and, or, not, then name through
 * memorizationExams. That shared sequence keeps equals and hashCode consistent and the printed
 * text stable, so a new slot must take the same position in all four.
 */
package app.input;

import static util.CollectionUtils.hashCombine;

import gql.GqlAbsent;
import gql.GqlValue;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserWhereUniqueInput {
    /**
     * Declaration order here has no effect on behaviour; only the sequence used by the constructor
     * and the three methods below matters.
     */
    public final GqlValue name;
    public final GqlValue uid;
    public final GqlValue phone;
    public final GqlValue picture;
    public final GqlValue providerType;
    public final GqlValue providerId;
    public final GqlValue user_permissions_map;
    public final GqlValue email;
    public final GqlValue createdAt;
    public final GqlValue deletedAt;
    public final GqlValue feedbacks;
    /**
     * guardNameDeviceId, guardNameEmail and guardNameProviderTypeProviderId are slots of their
     * own, separate from guardName, deviceId, email, providerType and providerId, and equals and
     * hashCode compare them independently.
     */
    public final GqlValue guardNameDeviceId;
    public final GqlValue active;
    public final GqlValue guardName;
    public final GqlValue recitationLikedReciters;
    public final GqlValue recitationLikedSurahs;
    public final GqlValue recitationLikedJuzz;
    public final GqlValue media;
    public final GqlValue memorizationBackups;
    public final GqlValue iconPath;
    public final GqlValue deviceId;
    public final GqlValue updatedAt;
    public final GqlValue user_roles_map;
    public final GqlValue verified;
    public final GqlValue settings;
    public final GqlValue recitationPlaylists;
    public final GqlValue or;
    public final GqlValue termsAccepted;
    public final GqlValue translationTargets;
    public final GqlValue translationNotes;
    public final GqlValue translationReadingHistories;
    /**
     * avatar and iconPath appear here but not in UserUpdateInput, so the two input types cannot be
     * mapped onto each other slot for slot.
     */
    public final GqlValue avatar;
    public final GqlValue password;
    public final GqlValue guardNameEmail;
    public final GqlValue guardNameProviderTypeProviderId;
    /**
     * id is the only slot set from a constructor argument and the only one null-checked.
     */
    public final GqlValue id;
    public final GqlValue memorizationExams;
    public final GqlValue icon;
    public final GqlValue translationBookmarks;
    public final GqlValue not;
    public final GqlValue and;

    /**
     * This is the only constructor, so every slot except id stays absent for the life of the
     * object.
     */
    public UserWhereUniqueInput(@NotNull GqlValue id) {
        // The singleton is read once into a local, so every default below points at the same
        // object.
        GqlAbsent absent = GqlAbsent.INSTANCE;
        // A null id is rejected with an exception naming "id" before any field is written.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.guardNameEmail = absent;
        this.guardNameDeviceId = absent;
        this.guardNameProviderTypeProviderId = absent;
        // The logical slots are defaulted right after the compound ones, matching their place in
        // equals, hashCode and toString.
        this.and = absent;
        this.or = absent;
        this.not = absent;
        this.name = absent;
        this.email = absent;
        this.password = absent;
        this.phone = absent;
        this.guardName = absent;
        this.uid = absent;
        this.deviceId = absent;
        this.providerType = absent;
        this.providerId = absent;
        this.picture = absent;
        // avatar and iconPath sit between picture and active in the shared sequence, the same
        // positions they take in equals, hashCode and toString.
        this.avatar = absent;
        this.iconPath = absent;
        this.active = absent;
        this.verified = absent;
        this.termsAccepted = absent;
        this.createdAt = absent;
        this.updatedAt = absent;
        this.deletedAt = absent;
        this.media = absent;
        this.icon = absent;
        this.settings = absent;
        this.user_permissions_map = absent;
        this.user_roles_map = absent;
        this.translationNotes = absent;
        this.translationBookmarks = absent;
        this.translationTargets = absent;
        this.translationReadingHistories = absent;
        this.recitationPlaylists = absent;
        this.recitationLikedSurahs = absent;
        this.recitationLikedJuzz = absent;
        this.recitationLikedReciters = absent;
        this.feedbacks = absent;
        this.memorizationBackups = absent;
        // Each of the forty-one finals must be assigned exactly once before the constructor
        // returns, so a new field without a default line here fails to compile.
        this.memorizationExams = absent;
    }

    /**
     * Two instances are equal only when all forty-one slots match pairwise; the identity check
     * returns true at once for the same object.
     */
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof UserWhereUniqueInput)) {
            return false;
        }
        UserWhereUniqueInput userWhereUniqueInput = (UserWhereUniqueInput) obj;
        // Slots are compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls the first value's equals; the first mismatch returns false, so a
        // differing id is caught before any other slot is read.
        if (!Intrinsics.areEqual(this.id, userWhereUniqueInput.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guardNameEmail, userWhereUniqueInput.guardNameEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guardNameDeviceId, userWhereUniqueInput.guardNameDeviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guardNameProviderTypeProviderId, userWhereUniqueInput.guardNameProviderTypeProviderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.and, userWhereUniqueInput.and)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.or, userWhereUniqueInput.or)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.not, userWhereUniqueInput.not)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, userWhereUniqueInput.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userWhereUniqueInput.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, userWhereUniqueInput.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, userWhereUniqueInput.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guardName, userWhereUniqueInput.guardName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, userWhereUniqueInput.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, userWhereUniqueInput.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerType, userWhereUniqueInput.providerType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerId, userWhereUniqueInput.providerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picture, userWhereUniqueInput.picture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, userWhereUniqueInput.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconPath, userWhereUniqueInput.iconPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.active, userWhereUniqueInput.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verified, userWhereUniqueInput.verified)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsAccepted, userWhereUniqueInput.termsAccepted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, userWhereUniqueInput.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, userWhereUniqueInput.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletedAt, userWhereUniqueInput.deletedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, userWhereUniqueInput.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, userWhereUniqueInput.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settings, userWhereUniqueInput.settings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user_permissions_map, userWhereUniqueInput.user_permissions_map)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user_roles_map, userWhereUniqueInput.user_roles_map)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationNotes, userWhereUniqueInput.translationNotes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationBookmarks, userWhereUniqueInput.translationBookmarks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationTargets, userWhereUniqueInput.translationTargets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationReadingHistories, userWhereUniqueInput.translationReadingHistories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recitationPlaylists, userWhereUniqueInput.recitationPlaylists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recitationLikedSurahs, userWhereUniqueInput.recitationLikedSurahs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recitationLikedJuzz, userWhereUniqueInput.recitationLikedJuzz)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recitationLikedReciters, userWhereUniqueInput.recitationLikedReciters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedbacks, userWhereUniqueInput.feedbacks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memorizationBackups, userWhereUniqueInput.memorizationBackups)) {
            return false;
        }
        // Getting here means forty slots matched; XOR with true negates areEqual and the
        // conditional negates it back, so the result is whether memorizationExams matches too.
        return true ^ Intrinsics.areEqual(this.memorizationExams, userWhereUniqueInput.memorizationExams) ? false : true;
    }

    public final int hashCode() {
        // The chain runs inside out: id's hash times 31 seeds the innermost hashCombine together
        // with guardNameEmail (an id hash of 7 gives a seed of 217), each enclosing call folds in
        // the next slot of the shared sequence up to memorizationBackups, and memorizationExams's
        // hash is added outside the chain. All forty-one slots that equals compares appear here
        // exactly once, which is what makes equal objects hash alike.
        return this.memorizationExams.hashCode() + hashCombine(this.memorizationBackups, hashCombine(this.feedbacks, hashCombine(this.recitationLikedReciters, hashCombine(this.recitationLikedJuzz, hashCombine(this.recitationLikedSurahs, hashCombine(this.recitationPlaylists, hashCombine(this.translationReadingHistories, hashCombine(this.translationTargets, hashCombine(this.translationBookmarks, hashCombine(this.translationNotes, hashCombine(this.user_roles_map, hashCombine(this.user_permissions_map, hashCombine(this.settings, hashCombine(this.icon, hashCombine(this.media, hashCombine(this.deletedAt, hashCombine(this.updatedAt, hashCombine(this.createdAt, hashCombine(this.termsAccepted, hashCombine(this.verified, hashCombine(this.active, hashCombine(this.iconPath, hashCombine(this.avatar, hashCombine(this.picture, hashCombine(this.providerId, hashCombine(this.providerType, hashCombine(this.deviceId, hashCombine(this.uid, hashCombine(this.guardName, hashCombine(this.phone, hashCombine(this.password, hashCombine(this.email, hashCombine(this.name, hashCombine(this.not, hashCombine(this.or, hashCombine(this.and, hashCombine(this.guardNameProviderTypeProviderId, hashCombine(this.guardNameDeviceId, hashCombine(this.guardNameEmail, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @NotNull
    public final String toString() {
        // Labels use snake_case names such as guard_name_email and icon_path rather than the Java
        // field names; values are appended through their toString.
        StringBuilder sb = new StringBuilder("UserWhereUniqueInput(id=");
        sb.append(this.id);
        sb.append(", guard_name_email=");
        sb.append(this.guardNameEmail);
        sb.append(", guard_name_device_id=");
        sb.append(this.guardNameDeviceId);
        sb.append(", guard_name_provider_type_provider_id=");
        sb.append(this.guardNameProviderTypeProviderId);
        // and, or and not print under the capitalized labels AND, OR and NOT, unlike every other
        // label.
        sb.append(", AND=");
        sb.append(this.and);
        sb.append(", OR=");
        sb.append(this.or);
        sb.append(", NOT=");
        sb.append(this.not);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", guard_name=");
        sb.append(this.guardName);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", device_id=");
        sb.append(this.deviceId);
        sb.append(", provider_type=");
        sb.append(this.providerType);
        sb.append(", provider_id=");
        sb.append(this.providerId);
        sb.append(", picture=");
        sb.append(this.picture);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", icon_path=");
        sb.append(this.iconPath);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", verified=");
        sb.append(this.verified);
        sb.append(", terms_accepted=");
        sb.append(this.termsAccepted);
        sb.append(", created_at=");
        sb.append(this.createdAt);
        sb.append(", updated_at=");
        sb.append(this.updatedAt);
        sb.append(", deleted_at=");
        sb.append(this.deletedAt);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", settings=");
        sb.append(this.settings);
        sb.append(", user_permissions_map=");
        sb.append(this.user_permissions_map);
        sb.append(", user_roles_map=");
        sb.append(this.user_roles_map);
        sb.append(", translation_notes=");
        sb.append(this.translationNotes);
        sb.append(", translation_bookmarks=");
        sb.append(this.translationBookmarks);
        sb.append(", translation_targets=");
        sb.append(this.translationTargets);
        sb.append(", translation_reading_histories=");
        sb.append(this.translationReadingHistories);
        sb.append(", recitation_playlists=");
        sb.append(this.recitationPlaylists);
        sb.append(", recitation_liked_surahs=");
        sb.append(this.recitationLikedSurahs);
        sb.append(", recitation_liked_juzz=");
        sb.append(this.recitationLikedJuzz);
        sb.append(", recitation_liked_reciters=");
        sb.append(this.recitationLikedReciters);
        sb.append(", feedbacks=");
        sb.append(this.feedbacks);
        sb.append(", memorization_backups=");
        sb.append(this.memorizationBackups);
        sb.append(", memorization_exams=");
        sb.append(this.memorizationExams);
        // Unlike UserUpdateInput, the last value and the closing parenthesis are appended directly
        // here rather than handed to finishString.
        sb.append(")");
        return sb.toString();
    }
}
