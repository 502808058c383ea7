/*
 * Gson-mapped template record holding two title and content pairs, a stencil string and a max
 * size, with value-style equals, hashCode and toString over all six fields.
 */
package app.template.model;

import com.google.gson.annotations.SerializedName;

import app.Decryptor;

import kotlin.jvm.internal.Intrinsics;

public final class StencilTemplate {
    /**
     * Gson fills these fields by their JSON names; a missing string stays null and a missing
     * max_size stays 0.
     */
    @SerializedName("title1")
    public String firstTitle;
    @SerializedName("title2")
    public String secondTitle;
    @SerializedName("content1")
    public String firstContent;
    @SerializedName("content2")
    public String secondContent;

    @SerializedName("max_size")
    public int maxSize;
    @SerializedName("stencil")
    public String stencil;

    public final String getFirstContent() {
        return this.firstContent;
    }

    public final String getSecondContent() {
        return this.secondContent;
    }

    public final int getMaxSize() {
        return this.maxSize;
    }

    public final String getStencil() {
        return this.stencil;
    }

    public final String getFirstTitle() {
        return this.firstTitle;
    }

    public final String getSecondTitle() {
        return this.secondTitle;
    }

    /**
     * Two templates are equal only when all five strings match, compared null-safely through
     * Intrinsics.areEqual, and maxSize is the same.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StencilTemplate)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.firstTitle, ((StencilTemplate)other).firstTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstContent, ((StencilTemplate)other).firstContent)) {
                return false; } else if (!Intrinsics.areEqual(this.secondTitle, ((StencilTemplate)other).secondTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.secondContent, ((StencilTemplate)other).secondContent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stencil, ((StencilTemplate)other).stencil)) {
                return false;
            } else {
                boolean sameMaxSize;
                if (this.maxSize == ((StencilTemplate)other).maxSize) {
                    sameMaxSize = true;
                } else {
                    sameMaxSize = false;
                }
                if (!sameMaxSize) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Combines the field hashes as ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+maxSize, with int
     * overflow wrapping. For example, h1=1 with the other hashes 0 and maxSize 2 gives 31^5+2 =
     * 28629153. Unlike equals, it calls hashCode on each string, so all five must be non-null.
     */
    public int hashCode() {
        return ((((this.firstTitle.hashCode() * 31
                + this.firstContent.hashCode()) * 31
                + this.secondTitle.hashCode()) * 31
                + this.secondContent.hashCode()) * 31
                + this.stencil.hashCode()) * 31 + this.maxSize;
    }

    /**
     * Builds a labelled dump by alternating decrypted text pieces with the field values, with
     * maxSize last.
     */
    public String toString() {
        return Decryptor.decrypt("") + this.firstTitle + Decryptor.decrypt("") + this.firstContent + Decryptor.decrypt("") +
                this.secondTitle + Decryptor.decrypt("") + this.secondContent + Decryptor.decrypt("") +
                this.stencil + Decryptor.decrypt("") + this.maxSize + "";
    }
}
