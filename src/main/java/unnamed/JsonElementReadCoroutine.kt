/*
 * Picks how to read the next JSON element from the lexer's peeked token, passing it to the owner's
 * primitive, nested or list reader and failing on any other token.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

class JsonElementReadCoroutine(private val owner: ReaderHolder) {

    suspend operator fun invoke(scope: Shorthand, input: Unit): Any? {
        val reader = owner
        val lexer = reader.lexer
        return when (lexer.peekToken().toInt()) {
            1 -> reader.readPrimitive(true)
            0 -> reader.readPrimitive(false)
            6 -> reader.readNested(scope) as JsonElement
            8 -> reader.readList()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
