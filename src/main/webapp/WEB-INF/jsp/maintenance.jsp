<html>
<body>
<h1>Under maintenance</h1>
<p>${classname}</p>
</body>
</html>
