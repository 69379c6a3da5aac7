package app.event;

/**
 * App broadcast event model
 */

public class EventMessage {
    public int code;
    public Object data;

    /**
     * Constructor method with two arguments
     * @param code : Event code
     * @param paramObj : Event data
     */
    public EventMessage(int code, Object paramObj) {
        // data may be null; EventPoster always posts with null data.
        this.code = code;

        this.data = paramObj;
    }

    /**
     * Return Event identify number
     * @return event code
     */
    public int getCode() {
        return this.code;
    }
}
