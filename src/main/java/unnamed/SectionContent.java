package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A list item's section whose body (a composable lambda taking the Composer and the changed int) is
 * drawn as it is (LambdaDispatcher's default kind).
 */
public final class SectionContent {
    public final Function2 body;

    public SectionContent(Function2 body) {
        this.body = body;
    }
}
