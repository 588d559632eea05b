/*
 * Immutable user record with a required id and username, an optional email, a verified flag and
 * creation and update times in milliseconds. Each field has two getters returning the same value.
 * The default-argument constructor and copyDefault use bitmasks to fill unspecified fields, and
 * copy, equals, hashCode and toString cover all six fields.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserEntity {
    public static final int DEFAULT_VERSION = 0;
    private final String userId;
    private final String username;
    private final String email;
    private final boolean verified;
    private final long createdAt;
    private final long updatedAt;

    public UserEntity(String userId, String username, String email, boolean verified, long createdAt, long updatedAt) {
        // getClass forces a NullPointerException here if userId or username is null; email may be
        // null.
        userId.getClass();
        username.getClass();
        this.userId = userId;
        this.username = username;
        this.email = email;
        this.verified = verified;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public UserEntity(String userId, String username, String email, boolean verified, long createdAt, long updatedAt, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bits of i select defaults: 8 sets verified false, 16 and 32 take the current time for
        // createdAt and updatedAt; with i = 48 both times come from separate currentTimeMillis
        // calls, so they can differ by a millisecond.
        this(userId, username, email, (i & 8) != 0 ? false : verified, (i & 16) != 0 ? System.currentTimeMillis() : createdAt, (i & 32) != 0 ? System.currentTimeMillis() : updatedAt);
    }

    public final String getUserIdentifier() {
        return this.userId;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getEmailAddress() {
        return this.email;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    public final long getCreatedAtMillis() {
        return this.createdAt;
    }

    public final long getUpdatedAtMillis() {
        return this.updatedAt;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.username;
    }

    public final String getEmail() {
        return this.email;
    }

    public final boolean getVerified() {
        return this.verified;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Each set bit of i replaces the matching argument with this entity's field: 1 userId, 2
     * username, 4 email, 8 verified, 16 createdAt, 32 updatedAt; for i = 62 only userId comes from
     * str and the rest are kept, and obj is not read.
     */
    public static UserEntity copyDefault(UserEntity userEntity, String str, String str2, String str3, boolean z, long j, long j2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = userEntity.userId;
        }
        if ((i & 2) != 0) {
            str2 = userEntity.username;
        }
        if ((i & 4) != 0) {
            str3 = userEntity.email;
        }
        if ((i & 8) != 0) {
            z = userEntity.verified;
        }
        if ((i & 16) != 0) {
            j = userEntity.createdAt;
        }
        if ((i & 32) != 0) {
            j2 = userEntity.updatedAt;
        }
        long j3 = j;
        long j4 = j2;
        boolean z2 = z;
        return userEntity.copy(str, str2, str3, z2, j3, j4);
    }

    public final UserEntity copy(String userId, String username, String email, boolean verified, long createdAt, long updatedAt) {
        userId.getClass();
        username.getClass();
        return new UserEntity(userId, username, email, verified, createdAt, updatedAt);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserEntity)) {
            return false;
        }
        UserEntity userEntity = (UserEntity) other;
        // Intrinsics.areEqual compares the nullable email without throwing when either side is
        // null.
        return Intrinsics.areEqual(this.userId, userEntity.userId) && Intrinsics.areEqual(this.username, userEntity.username) && Intrinsics.areEqual(this.email, userEntity.email) && this.verified == userEntity.verified && this.createdAt == userEntity.createdAt && this.updatedAt == userEntity.updatedAt;
    }

    public int hashCode() {
        // Folds the fields in order userId, username, email, verified, createdAt, updatedAt with
        // multiplier 31, where a null email contributes 0, matching the fields equals compares.
        int iCombineHash = HashUtils.combineHash(this.userId.hashCode() * 31, 31, this.username);
        String str = this.email;
        return Long.hashCode(this.updatedAt) + BuildHelpers.longHash(this.createdAt, HashUtils2.combineBoolean((iCombineHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.verified), 31);
    }

    public String toString() {
        String str = this.userId;
        String str2 = this.username;
        String str3 = this.email;
        boolean z = this.verified;
        long j = this.createdAt;
        long j2 = this.updatedAt;
        StringBuilder sbBuildFive = BuildHelpers.buildFive("UserEntity(userId=", str, ", username=", str2, ", email=");
        // A null email is appended as the text null.
        sbBuildFive.append(str3);
        sbBuildFive.append(", verified=");
        sbBuildFive.append(z);
        sbBuildFive.append(", createdAt=");
        sbBuildFive.append(j);
        sbBuildFive.append(", updatedAt=");
        sbBuildFive.append(j2);
        sbBuildFive.append(")");
        return sbBuildFive.toString();
    }
}
