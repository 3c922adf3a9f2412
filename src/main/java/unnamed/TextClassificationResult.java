package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

/**
 * The result of a text classification on a selection of a text.
 *
 * @param text The text on which the {@link #textClassification} was performed.
 * @param selection The selection on the {@link #text}.
 * @param textClassification The result of the text classification.
 * @param icons The icons for the {@link #textClassification}.
 */
public final class TextClassificationResult {
    public final TextClassification textClassification;
    public final ArrayList icons;
    public final long selection;
    public final CharSequence text;

    public TextClassificationResult(CharSequence charSequence, long j, TextClassification textClassification, ArrayList arrayList) {
        this.text = charSequence;
        this.selection = j;
        this.textClassification = textClassification;
        this.icons = arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
        // Selection is compared through SelectionRange.same rather than ==. Icons are compared as
        // lists, element by element.
        return CommonUtils.areEqual(this.text, textClassificationResult.text) && SelectionRange.same(this.selection, textClassificationResult.selection) && CommonUtils.areEqual(this.textClassification, textClassificationResult.textClassification) && this.icons.equals(textClassificationResult.icons);
    }

    @Override
    public int hashCode() {
        // Combines text, selection, classification and icons with multiplier 31. Text,
        // classification and icons must be non-null, or hashCode throws.
        int textHash = this.text.hashCode() * 31;
        int rangeMarker = SelectionRange.marker;
        return this.icons.hashCode() + ((this.textClassification.hashCode() + HashUtils.mix(textHash, 31, this.selection)) * 31);
    }

    @Override
    public String toString() {
        // The selection is printed through SelectionRange.format instead of as a raw long.
        return "TextClassificationResult(text=" + ((Object) this.text) + ", selection=" + ((Object) SelectionRange.format(this.selection)) + ", textClassification=" + this.textClassification + ", icons=" + this.icons + ")";
    }
}
