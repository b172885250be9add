/*
 * An indicator that can also be configured through an IndicatorOptions object.
 */
package app.indicator;

import options.IndicatorOptions;

import base.Indicator;

public interface IndicatorHost  extends Indicator{
    void setIndicatorOptions(IndicatorOptions options);
}
