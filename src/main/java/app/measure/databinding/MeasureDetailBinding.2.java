package app.measure.databinding;
