<html>
<body>
<h1>Your name: ${name}</h1>
</body>
</html>
