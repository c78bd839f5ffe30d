/*
 * Pairs a numeric item id with its text form CarId/id plus an optional suffix; for example, 12,
 * 345 and "a" give "12/345a".
 */
package fi.dallatra.helsinki.limo.driver;

import java.io.Serializable;

// A class for item Ids
public class ID implements Serializable {
    public long Id;
    public String FullId;

    public ID(int CarId, long id) {
        Id = id;
        FullId = String.format("%d/%d", CarId, id);
    }

    public ID(int CarId, long id, String suffix) {
        Id = id;
        FullId = String.format("%d/%d%s", CarId, id, suffix);
    }
}
