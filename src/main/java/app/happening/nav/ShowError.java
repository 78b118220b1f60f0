/*
 * ContentPlaceholder variant that carries an error message to show, paired with a fixed title.
 * Both fields take part in equality, hashing and the text form.
 */
package app.happening.nav;

import input.editing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends ContentPlaceholder {
    public final String message;
    public final String title;

    public ShowError(String message) {
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;

        // The title is fixed for every instance, so in practice two ShowError values differ only
        // by message.
        title = "Error";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowError)) {
            return false;
        }
        ShowError other = (ShowError) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title's hash is multiplied by 31 before the message's hash is added, so swapping
        // title and message text would give a different result.
        int result = title.hashCode() * 31;
        return message.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text starts with "Error(title=" instead of the class name, followed by the title and
        // then the message.
        return HashCombiner.appendAndClose(new StringBuilder("Error(title=").append(title).append(", message="), message, ")");
    }
}
