package bus

/** An editor's choice event on the bus (the keyword screen listens for it). */
class EditorsChoiceEvent
