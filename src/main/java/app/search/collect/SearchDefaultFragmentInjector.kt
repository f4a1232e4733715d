package app.search.collect

/**
 * Injector marker of the fragment component (a Hilt base casts the component to it before
 * injecting); it has no members.
 */
interface SearchDefaultFragmentInjector
