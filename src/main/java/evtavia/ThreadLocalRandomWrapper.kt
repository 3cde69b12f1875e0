/*
 * Supplies the calling thread's ThreadLocalRandom as this RandomWrapper's Random source.
 */
package evtavia

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomWrapper : randomsource.RandomWrapper() {

    override fun random(): Random {
        return ThreadLocalRandom.current()
    }

}
