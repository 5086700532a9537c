package mf

import kotlin.random.Random

/**
 * Sample values for the layout editor's preview, drawn from a generator seeded with seed.
 */
class e_2(seed: Int) {
    private val random = Random(seed)

    /**
     * A sample percentage, from 0 to 100.
     */
    fun b(): Int {
        return random.nextInt(0, 101)
    }

}
