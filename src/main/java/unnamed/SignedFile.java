/*
 * Pairs a file name with its SHA-256 text. Equality, hashing and toString are computed from both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SignedFile {

    public static final SignedFileCompanion Companion = new SignedFileCompanion();
    public final String file;
    public final String sha256;

    /**
     * Bit 0 of i says the file value is present and bit 1 says the hash is present; a missing
     * field becomes "". Example: i=1 keeps str as the file and sets sha256 to "", while i=3 keeps
     * both.
     */
    public SignedFile(String str, int i, String str2) {
        if ((i & 1) == 0) {
            this.file = "";
        } else {
            this.file = str;
        }
        if ((i & 2) == 0) {
            this.sha256 = "";
        } else {
            this.sha256 = str2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedFile)) {
            return false;
        }
        SignedFile signedFile = (SignedFile) obj;
        return Intrinsics.areEqual(this.file, signedFile.file) && Intrinsics.areEqual(this.sha256, signedFile.sha256);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the file's hash plus the sha256 hash, so swapping the two strings
        // usually changes it.
        return this.sha256.hashCode() + (this.file.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SignedFile(file=" + this.file + ", sha256=" + this.sha256 + ")";
    }
}
