package app.drama

/**
 * Helper slot of DramaPartDetailFragment (its partHelper field); nothing in the code sets or
 * calls it.
 */
class DramaPartHelper
