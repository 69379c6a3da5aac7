/*
 * Holds one timed reading of speed, depth, spray dose, fertilization rate and yield. It extends
 * BaseEneity and exposes each value as a public field with a matching getter and setter, plus a
 * toString that prints all six.
 */
package com.talsalia.measureapp.bean;

public class HisGuijiBean extends BaseEneity{

    /**
     * SPEED and the three rate and yield fields are doubles that default to 0.0 when unset, which
     * reads the same as a real zero.
     */
    public double SPEED;
    public String RTIME;
    /**
     * A String here, while FarmBean.DataBean stores RealtimeDepth as a double, so values copied
     * between them need parsing or formatting.
     */
    public String RealtimeDepth;
    public double RealtimeSprayDose;
    public double RealtimeFertilizationRate;
    public double RealtimeWheatYield;

    public double getSPEED() {
        return SPEED;
    }

    public void setSPEED(double SPEED) {
        this.SPEED = SPEED;
    }

    public String getRTIME() {
        return RTIME;
    }

    public void setRTIME(String RTIME) {
        this.RTIME = RTIME;
    }

    public String getRealtimeDepth() {
        return RealtimeDepth;
    }

    public void setRealtimeDepth(String RealtimeDepth) {
        this.RealtimeDepth = RealtimeDepth;
    }

    public double getRealtimeSprayDose() {
        return RealtimeSprayDose;
    }

    public void setRealtimeSprayDose(double RealtimeSprayDose) {
        this.RealtimeSprayDose = RealtimeSprayDose;
    }

    public double getRealtimeFertilizationRate() {
        return RealtimeFertilizationRate;
    }

    public void setRealtimeFertilizationRate(double RealtimeFertilizationRate) {
        this.RealtimeFertilizationRate = RealtimeFertilizationRate;
    }

    public double getRealtimeWheatYield() {
        return RealtimeWheatYield;
    }

    public void setRealtimeWheatYield(double RealtimeWheatYield) {
        this.RealtimeWheatYield = RealtimeWheatYield;
    }

    @Override
    public String toString() {
        // RealtimeDepth is a String but is printed without the quotes used for RTIME.
        return "HisGuijiBean{" +
                "SPEED=" + SPEED +
                ", RTIME='" + RTIME + '\'' +
                ", RealtimeDepth=" + RealtimeDepth +
                ", RealtimeSprayDose=" + RealtimeSprayDose +
                ", RealtimeFertilizationRate=" + RealtimeFertilizationRate +
                ", RealtimeWheatYield=" + RealtimeWheatYield +
                '}';
    }
}
