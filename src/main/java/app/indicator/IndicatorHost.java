package app.indicator;

import indicator.IndicatorOptions;

import base.Indicator;

/**
 * Extends Indicator with a setter for IndicatorOptions.
 */
public interface IndicatorHost  extends Indicator{
    void setIndicatorOptions(IndicatorOptions options);
}
