package bi

/**
 * The make-it-more creations of a free user: how many were made and how many are free (the
 * screen's proLimit argument, when given, takes the place of [freeLimit]).
 */
object GenerationCounter {
    var createdCount = 0
    var freeLimit = 3
}
