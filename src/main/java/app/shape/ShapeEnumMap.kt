package app.shape
