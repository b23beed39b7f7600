/*
 * Stores a user record with an id, credentials, a family-feature flag and a current flag. It has
 * no serializer. The constructor rejects a null username or password, and equals and hashCode
 * cover all five fields.
 */
package app.data.dto;

import kotlin.jvm.internal.Intrinsics;

public final class UserEntity {
    public final long userId;
    public final String username;
    public final String password;
    public final boolean familyFeatureAvailable;
    public final boolean current;

    /**
     * userId and the two flags are primitives, so only the two strings need null checks.
     */
    public UserEntity(long userId, String username, String password, boolean familyFeatureAvailable, boolean current) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.userId = userId;
        this.username = username;
        this.password = password;
        this.familyFeatureAvailable = familyFeatureAvailable;
        this.current = current;
    }

    @Override
    public final String toString() {
        return new StringBuilder("UserEntity(userId=").append(this.userId).append(", username=").append(this.username).append(", password=").append(this.password).append(", familyFeatureAvailable=").append(this.familyFeatureAvailable).append(", current=").append(this.current).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // userId is folded to an int by XOR of its high and low 32 bits. It is then combined with
        // username and password using multiplier 31, and the sum is multiplied by 31 once more to
        // make room for the next term.
        int hashCode = ((((int) (this.userId ^ (this.userId >>> 32))) * 31 + this.username.hashCode()) * 31 + this.password.hashCode()) * 31;
        // Each boolean adds 1 or 0. For example, true for familyFeatureAvailable and false for
        // current gives (h + 1)*31 + 0.
        int withFamily = (hashCode + (this.familyFeatureAvailable ? 1 : 0)) * 31;
        return withFamily + (this.current ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserEntity)) {
            return false;
        }
        UserEntity userEntity = (UserEntity) obj;
        // Primitive fields are compared with == and the strings with Intrinsics.areEqual; the
        // first mismatch returns false.
        if (this.userId != userEntity.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, userEntity.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, userEntity.password)) {
            return false;
        }
        if (this.familyFeatureAvailable != userEntity.familyFeatureAvailable) {
            return false;
        }
        if (this.current != userEntity.current) {
            return false;
        }
        return true;
    }
}
