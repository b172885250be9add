package app.generation

/**
 * The generating screen's dispatcher handle; the screen keeps it and dispatches nothing through it.
 */
object GenerationDispatcher
