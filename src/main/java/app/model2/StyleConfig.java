/*
 * Groups a title string, a text string and three integers (width, height, radius) into a value
 * object that is compared on all five fields. The constructor rejects a null title or text, and
 * equals, hashCode and toString read the fields as they were set. Only text has a getter.
 */
package app.model2;

import app.Decryptor;

import kotlin.jvm.internal.Intrinsics;

public final class StyleConfig {
    public String title;

    public String text;

    public int width;

    public int height;

    public int radius;

    public StyleConfig(final String title, final String text, final int width, final int height,
                       final int radius) {
        super();
        Intrinsics.checkNotNullParameter(title, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(text, Decryptor.decrypt(""));
        this.title = title;
        this.text = text;
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(final Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof StyleConfig)) {
            return false;
        }
        final StyleConfig config = (StyleConfig)other;
        // The strings go through Intrinsics.areEqual and the ints through !=, and the first field
        // that differs makes the configs unequal.
        if(!Intrinsics.areEqual(this.title, config.title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.text, config.text)) {
            return false;
        }
        if(this.width != config.width) {
            return false;
        }
        if(this.height != config.height) {
            return false;
        }
        return this.radius == config.radius;
    }

    @Override
    public int hashCode() {
        // Combines the title and text hashes and then each int with multiplier 31; for example, an
        // empty title and text with width 2, height 3 and radius 4 gives ((0*31+2)*31+3)*31+4 =
        // 2019.
        return (((this.title.hashCode() * 0x1F + this.text.hashCode()) * 0x1F + this.width) *
            0x1F + this.height) * 0x1F + this.radius;
    }

    @Override
    public String toString() {
        return Decryptor.decrypt("") + this.title +
            Decryptor.decrypt("") + this.text +
            Decryptor.decrypt("") + this.width +
            Decryptor.decrypt("") + this.height +
            Decryptor.decrypt("") + this.radius +
            ")";
    }
}
