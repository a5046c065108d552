/*
 * Models a GraphQL update input with thirty-two GqlValue slots in which only name comes from the
 * caller; the other thirty-one start as the shared GqlAbsent.INSTANCE. The object is immutable
 * after construction. equals, hashCode and toString each visit every slot in declaration order,
 * name first and memorizationExams last. Because equals and hashCode cover the same slots, equal
 * instances hash alike; adding a slot means touching the declaration, the constructor and all
 * three methods in matching positions.
 */
package app.input;

import static util.CollectionUtils.finishString;
import static util.CollectionUtils.hashCombine;

import gql.GqlAbsent;
import gql.GqlValue;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserUpdateInput {
    /**
     * name is the only slot set from a constructor argument and the only one null-checked.
     */
    public final GqlValue name;
    /**
     * The remaining slots carry no nullness annotation, but the only constructor fills each with
     * GqlAbsent.INSTANCE.
     */
    public final GqlValue email;
    public final GqlValue password;
    public final GqlValue phone;
    public final GqlValue guardName;
    public final GqlValue uid;
    public final GqlValue deviceId;
    public final GqlValue providerType;
    public final GqlValue providerId;
    public final GqlValue picture;
    public final GqlValue active;
    public final GqlValue verified;
    public final GqlValue termsAccepted;
    public final GqlValue createdAt;
    public final GqlValue updatedAt;
    public final GqlValue deletedAt;
    public final GqlValue media;
    public final GqlValue icon;
    public final GqlValue settings;
    /**
     * user_permissions_map and user_roles_map keep underscores in their Java names, unlike their
     * camelCase neighbours, and toString prints them under those same names.
     */
    public final GqlValue user_permissions_map;
    public final GqlValue user_roles_map;
    public final GqlValue translationNotes;
    public final GqlValue translationBookmarks;
    public final GqlValue translationTargets;
    public final GqlValue translationReadingHistories;
    public final GqlValue recitationPlaylists;
    public final GqlValue recitationLikedSurahs;
    public final GqlValue recitationLikedJuzz;
    public final GqlValue recitationLikedReciters;
    public final GqlValue feedbacks;
    public final GqlValue memorizationBackups;
    public final GqlValue memorizationExams;

    /**
     * This is the only constructor, so email and every other non-name slot stay absent for the
     * object's lifetime; no shown code can set them.
     */
    public UserUpdateInput(@NotNull GqlValue name) {
        // The singleton is read once into a local, so every default slot below points at the same
        // object and any two instances built here share it slot for slot.
        GqlAbsent absent = GqlAbsent.INSTANCE;
        // A null name is rejected with an exception naming "name" before any field is written.
        Intrinsics.checkNotNullParameter(name, "name");
        // Order among these assignments has no effect, since none of them reads another field.
        this.name = name;
        this.email = absent;
        this.password = absent;
        this.phone = absent;
        this.guardName = absent;
        this.uid = absent;
        this.deviceId = absent;
        this.providerType = absent;
        this.providerId = absent;
        this.picture = absent;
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
        // Each of the thirty-two finals must be assigned exactly once before the constructor ends,
        // so a new field without a line here fails to compile.
        this.memorizationExams = absent;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof UserUpdateInput)) {
            return false;
        }
        UserUpdateInput userUpdateInput = (UserUpdateInput) obj;
        // Slots are compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls the first value's equals; a differing name returns false before the
        // other thirty-one slots are read.
        if (!Intrinsics.areEqual(this.name, userUpdateInput.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userUpdateInput.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, userUpdateInput.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, userUpdateInput.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guardName, userUpdateInput.guardName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, userUpdateInput.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, userUpdateInput.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerType, userUpdateInput.providerType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerId, userUpdateInput.providerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picture, userUpdateInput.picture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.active, userUpdateInput.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verified, userUpdateInput.verified)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsAccepted, userUpdateInput.termsAccepted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, userUpdateInput.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, userUpdateInput.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletedAt, userUpdateInput.deletedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, userUpdateInput.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, userUpdateInput.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settings, userUpdateInput.settings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user_permissions_map, userUpdateInput.user_permissions_map)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user_roles_map, userUpdateInput.user_roles_map)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationNotes, userUpdateInput.translationNotes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationBookmarks, userUpdateInput.translationBookmarks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationTargets, userUpdateInput.translationTargets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationReadingHistories, userUpdateInput.translationReadingHistories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recitationPlaylists, userUpdateInput.recitationPlaylists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recitationLikedSurahs, userUpdateInput.recitationLikedSurahs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recitationLikedJuzz, userUpdateInput.recitationLikedJuzz)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recitationLikedReciters, userUpdateInput.recitationLikedReciters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedbacks, userUpdateInput.feedbacks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memorizationBackups, userUpdateInput.memorizationBackups)) {
            return false;
        }
        // Reaching this line means the first thirty-one slots matched; XOR with true negates
        // areEqual and the conditional negates it back, so the method returns true exactly when
        // memorizationExams also matches.
        return true ^ Intrinsics.areEqual(this.memorizationExams, userUpdateInput.memorizationExams) ? false : true;
    }

    public final int hashCode() {
        // The chain runs inside out: name's hash times 31 seeds the innermost hashCombine together
        // with email (a name hash of 4 gives a seed of 124), each enclosing call folds in the next
        // slot up to memorizationBackups, and memorizationExams's hash is added outside the chain.
        // Every slot equals compares appears here exactly once.
        return this.memorizationExams.hashCode() + hashCombine(this.memorizationBackups, hashCombine(this.feedbacks, hashCombine(this.recitationLikedReciters, hashCombine(this.recitationLikedJuzz, hashCombine(this.recitationLikedSurahs, hashCombine(this.recitationPlaylists, hashCombine(this.translationReadingHistories, hashCombine(this.translationTargets, hashCombine(this.translationBookmarks, hashCombine(this.translationNotes, hashCombine(this.user_roles_map, hashCombine(this.user_permissions_map, hashCombine(this.settings, hashCombine(this.icon, hashCombine(this.media, hashCombine(this.deletedAt, hashCombine(this.updatedAt, hashCombine(this.createdAt, hashCombine(this.termsAccepted, hashCombine(this.verified, hashCombine(this.active, hashCombine(this.picture, hashCombine(this.providerId, hashCombine(this.providerType, hashCombine(this.deviceId, hashCombine(this.uid, hashCombine(this.guardName, hashCombine(this.phone, hashCombine(this.password, hashCombine(this.email, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @NotNull
    public final String toString() {
        // Labels are snake_case names such as guard_name, device_id and terms_accepted, not the
        // Java field names; each value is appended through its toString.
        StringBuilder sb = new StringBuilder("UserUpdateInput(name=");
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
        // The last label is written here, and memorizationExams plus the closing parenthesis are
        // handed to finishString, whose result is returned.
        return finishString(sb, this.memorizationExams, ")");
    }
}
