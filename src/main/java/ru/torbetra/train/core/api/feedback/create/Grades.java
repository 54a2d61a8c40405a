/*
 * Six numeric ratings sent with feedback: one general score and five scores for particular
 * aspects. The constructor sets each score once, and the getters only read them back.
 */
package ru.torbetra.train.core.api.feedback.create;

public class Grades {

    private Integer general;

    private Integer temperature;

    private Integer staff;

    private Integer furniture;

    private Integer toilet;

    private Integer powerSockets;

    /**
     * Each score is a boxed Integer, so any of them can be null. No range is checked here, so
     * values pass through exactly as given, and unboxing a null would throw.
     */
    public Grades(Integer general, Integer temperature, Integer staff, Integer furniture,
            Integer toilet, Integer powerSockets) {
        this.general = general;
        this.temperature = temperature;
        this.staff = staff;
        this.furniture = furniture;
        this.toilet = toilet;
        this.powerSockets = powerSockets;
    }

    public Integer getGeneral() {
        return general;
    }

    public Integer getTemperature() {
        return temperature;
    }

    public Integer getStaff() {
        return staff;
    }

    public Integer getFurniture() {
        return furniture;
    }

    public Integer getToilet() {
        return toilet;
    }

    public Integer getPowerSockets() {
        return powerSockets;
    }
}
