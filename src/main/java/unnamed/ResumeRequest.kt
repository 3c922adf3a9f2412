package unnamed

import app.tv.kimix.data.model.Card

/** A request to go on watching [card] from [position] with a source the user picks (StateTask kind 3, History menu). */
class ResumeRequest(@JvmField val card: Card, @JvmField val position: Any?)
