document.addEventListener("DOMContentLoaded", function () {
	document.getElementById("portal").textContent = "Portal";
});
