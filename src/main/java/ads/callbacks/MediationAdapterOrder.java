/*
 * Orders strings by their position in RequestSettings.ORDERED_VALUES. Unlisted strings get index
 * -1, so they sort before every listed one.
 */
package ads.callbacks;

import java.util.Comparator;
import java.util.List;

public final class MediationAdapterOrder implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        List<String> list = config.RequestSettings.ORDERED_VALUES;
        return list.indexOf(str) - list.indexOf(str2);
    }
}
