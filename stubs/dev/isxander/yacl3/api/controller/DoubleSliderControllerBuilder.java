// Stand-in for YACL's DoubleSliderControllerBuilder: a value kept in its range and on its steps.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class DoubleSliderControllerBuilder implements ControllerBuilder<Double> {

    private double min;
    private double max;
    private double step;

    public static DoubleSliderControllerBuilder create(Option<Double> option) {
        // The option is ignored here, unlike YACL, whose builder keeps the option it is created
        // for.
        return new DoubleSliderControllerBuilder();
    }

    public DoubleSliderControllerBuilder range(Double min, Double max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public DoubleSliderControllerBuilder step(Double step) {
        this.step = step;
        return this;
    }

    @Override
    public Double parse(String text) {
        double value = Double.parseDouble(text);
        if (Double.isNaN(value)) throw new IllegalArgumentException("a slider takes a number");
        value = Math.max(min, Math.min(max, value));
        return step > 0 ? Math.min(max, min + Math.round((value - min) / step) * step) : value;
    }
}
