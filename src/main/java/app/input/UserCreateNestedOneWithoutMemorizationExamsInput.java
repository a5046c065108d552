/*
 * Wraps one GraphQL value, connect, in an immutable type whose other two slots, create and
 * connectOrCreate, are always set to the shared GqlAbsent.INSTANCE by the only constructor;
 * equals, hashCode and toString cover all three.
 */
package app.input;

import static util.CollectionUtils.finishString;
import static util.CollectionUtils.hashCombine;

import gql.GqlAbsent;
import gql.GqlValue;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserCreateNestedOneWithoutMemorizationExamsInput {
    @NotNull
    public final GqlValue connect, create, connectOrCreate;

    public UserCreateNestedOneWithoutMemorizationExamsInput(@NotNull GqlValue connect) {
        GqlAbsent absent = GqlAbsent.INSTANCE;
        Intrinsics.checkNotNullParameter(connect, "connect");
        // create must be assigned first because the next line copies this.create. Java rejects
        // reading a blank final field before it is definitely assigned, so swapping the two lines
        // would not compile.
        this.create = absent;
        this.connectOrCreate = this.create;
        this.connect = connect;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCreateNestedOneWithoutMemorizationExamsInput)) {
            return false;
        }
        UserCreateNestedOneWithoutMemorizationExamsInput userCreateNestedOneWithoutMemorizationExamsInput = (UserCreateNestedOneWithoutMemorizationExamsInput) obj;
        if (!Intrinsics.areEqual(this.create, userCreateNestedOneWithoutMemorizationExamsInput.create)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectOrCreate, userCreateNestedOneWithoutMemorizationExamsInput.connectOrCreate)) {
            return false;
        }
        return true ^ Intrinsics.areEqual(this.connect, userCreateNestedOneWithoutMemorizationExamsInput.connect) ? false : true;
    }

    public final int hashCode() {
        // create's hash times 31 seeds hashCombine for connectOrCreate, and connect's hash is
        // added last, the same create, connectOrCreate, connect order that equals uses.
        return this.connect.hashCode() + hashCombine(this.connectOrCreate, (this.create.hashCode() * 31), 31);
    }

    @NotNull
    public final String toString() {
        // The printed prefix spells the name with Memorization_exams, so it differs from the Java
        // class name; the last value and the closing parenthesis go to finishString together.
        StringBuilder sb = new StringBuilder("UserCreateNestedOneWithoutMemorization_examsInput(create=");
        sb.append(this.create);
        sb.append(", connectOrCreate=");
        sb.append(this.connectOrCreate);
        sb.append(", connect=");
        return finishString(sb, this.connect, ")");
    }
}
