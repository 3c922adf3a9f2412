package unnamed

/** The next-episode countdown's events (Countdown.post): start it, or cancel it. Written from its caller (PlayerEventHandler). */
object CountdownStart

object CountdownCancel
