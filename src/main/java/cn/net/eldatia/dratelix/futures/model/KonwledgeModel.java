/*
 * Wraps the list of PointBean entries found under the key point and prints that list in toString.
 */
package cn.net.eldatia.dratelix.futures.model;

import java.util.List;

public class KonwledgeModel {

    public List<PointBean> point;

    @Override
    public String toString() {
        return "KonwledgeModel{" +
                "point=" + point +
                '}';
    }
}
